// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in's own XML form of a stored query view:
 * {@code <QueryView query="Q"> <Row characteristic="C"/> <KeyFigure name="K"/> <Member characteristic="C" key="M"/> </QueryView>}
 * ({@code infoProvider="P"} in place of {@code query} for a view on an info provider). The characteristics of the
 * Row elements stand in the rows in that order, the others are free; the key figures named are selected in the
 * structure (all when none is named); the Member elements select single members of a characteristic.
 */
final class QueryViewDefinition {
    private final Element root;

    QueryViewDefinition(String xml) {
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new BIBaseRuntimeException("The query view definition is not readable: " + e.getMessage()); //$NON-NLS-1$
        }
    }

    /**
     * Puts the query (QUERY) or info provider (INFO_PROVIDER) that the view is opened on in the properties.
     * @return its name
     */
    String describe(Map<String, String> properties) {
        boolean query = root.hasAttribute("query"); //$NON-NLS-1$
        String name = root.getAttribute(query ? "query" : "infoProvider"); //$NON-NLS-1$ //$NON-NLS-2$
        properties.put(query ? "QUERY" : "INFO_PROVIDER", name); //$NON-NLS-1$ //$NON-NLS-2$
        return name;
    }

    /** Moves the view's characteristics to the rows or the free axis, and selects the key figures and members. */
    void applyTo(IQueryView view) {
        List<IQvCharacteristic> free = new ArrayList<IQvCharacteristic>(view.getCharacteristicsForDrillDown());
        for (Element row : elements("Row")) { //$NON-NLS-1$
            IQvCharacteristic characteristic = characteristic(view, row.getAttribute("characteristic")); //$NON-NLS-1$
            free.remove(characteristic);
            view.getRowsAxis().getCharacteristics().add(characteristic);
        }
        for (IQvCharacteristic characteristic : free) {
            view.getFreeAxis().getCharacteristics().add(characteristic);
        }
        for (Element keyFigure : elements("KeyFigure")) { //$NON-NLS-1$
            select(view.getStructure(0), keyFigure.getAttribute("name")); //$NON-NLS-1$
        }
        for (Element member : elements("Member")) { //$NON-NLS-1$
            select(characteristic(view, member.getAttribute("characteristic")), member.getAttribute("key")); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private List<Element> elements(String name) {
        NodeList nodes = root.getElementsByTagName(name);
        List<Element> elements = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element) nodes.item(i));
        }
        return elements;
    }

    private static IQvCharacteristic characteristic(IQueryView view, String name) {
        IQvCharacteristic characteristic = view.getCharacteristic(name);
        if (characteristic == null) {
            throw new BIBaseRuntimeException("The query view has no characteristic " + name); //$NON-NLS-1$
        }
        return characteristic;
    }

    private static void select(IQvCharacteristic characteristic, String key) {
        QueryViewImpl.QvMember member = ((QueryViewImpl.QvCharacteristic) characteristic).member(key);
        if (member == null) {
            throw new BIBaseRuntimeException(characteristic.getName() + " has no member " + key); //$NON-NLS-1$
        }
        ((QueryViewImpl.MemberSelection) characteristic.getSelectionState()).addMember(member);
    }
}
