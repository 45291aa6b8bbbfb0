/*
 * Exposes one named axis of a query result as either a forward-only tuple cursor or an iterable of
 * tuples, whichever the caller asks for. It is built from one of two sources: a cursor supplied by
 * the caller, or tuples that are already built. getTupleCursor wraps stored tuples in a cursor,
 * and getTuples wraps a cursor in an iterable that builds a TupleImpl for each tuple, member by
 * member. The axis's hierarchy infos are looked up by axis name in the result's OLAP info. They
 * supply the default dimension count and the hierarchy info attached to each member at the same
 * position. Cursor state is shared, so passes over the tuples interact with each other.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class AxisImpl extends NamedImpl implements IAxis
{
    private static GenericLogger      logger         = LoggingHelper.getLogger(AxisImpl.class);

    private IQueryResult              result;
    private List<IHierarchyInfo>      infos;
    private int                       tupleCount     = -1;
    private int                       dimensionCount = -1;
    /**
     * The first two constructors set this field and the third sets tuples instead; the getters use
     * whichever source is present.
     */
    private ITupleCursor              tupleCursor    = null;
    private Iterable<ITuple>          tuples         = null;

    /**
     * Takes its dimension count from the number of hierarchy infos for this axis. The count is 0
     * when the result has no OLAP info or no axis info is found.
     */
    public AxisImpl(IQueryResult result, String axisName, int tupleCount, ITupleCursor cursor)
    {
        super(axisName);
        this.result     = result;
        this.tupleCursor = cursor;
        this.tupleCount = tupleCount;
        IAxisInfo axisInfo   = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(axisName) : null;

        this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
        this.dimensionCount = (infos != null) ? infos.size() : 0;
    }

    /**
     * Keeps the caller's dimension count unless it is 0 and hierarchy infos exist. For example, 0
     * with three infos becomes 3, while 2 with three infos stays 2.
     */
    public AxisImpl(IQueryResult result, String axisName, int tuplesCount, int dimensionsCount, ITupleCursor tupleCursor)
    {
        super(axisName);
        this.result     = result;
        this.tupleCursor = tupleCursor;
        this.tupleCount = tuplesCount;
        this.dimensionCount = dimensionsCount;
        IAxisInfo axisInfo   = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(axisName) : null;
        this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
        
        if ((this.infos != null) && (dimensionCount == 0))
            this.dimensionCount = this.infos.size();
    }
    
    /**
     * Tuples are already built here, so no cursor is held and dispose has nothing to release.
     */
    public AxisImpl(IQueryResult result, String axisName, int tuplesCount, Iterable<ITuple> tuples)
    {
        super(axisName);
        this.result     = result;
        this.tupleCount = tuplesCount;
        this.tuples = tuples;
        IAxisInfo axisInfo   = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(axisName) : null;
        this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
        this.dimensionCount = (infos != null) ? infos.size() : 0;
    }

    /**
     * Releases the member cursor of the supplied tuple cursor. Clearing the field makes a second
     * call do nothing.
     */
    public void dispose()
    {
        if (tupleCursor != null)
        {
            IMemberCursor cursor = tupleCursor.getMemberCursor();

            cursor.dispose();
            tupleCursor = null;
        }
    }

    public IQueryResult getQueryResult()
    {
        return result;
    }

    public final int getDimensionsCount()
    {
        return dimensionCount;
    }

    /**
     * A supplied cursor is returned as is. Otherwise each call builds a new adapter over a fresh
     * iterator of the stored tuples.
     */
    public final ITupleCursor getTupleCursor()
    {
        if (tupleCursor != null)
            return tupleCursor;

        // Captured once, so the member cursor yields at most this many members for each tuple.
        final int dimCount = getDimensionsCount();
        final Iterator<ITuple> iterator = tuples.iterator();
        
        return new ITupleCursor()
        {
            // Starts at -1 so the first successful next() makes the ordinal 0.
            int tupleOrdinal = -1;
            ITuple tuple = null;
            int memberOrdinal = -1;
            ITupleMember member = null;
            
            // A single member cursor is reused for every tuple; getMemberCursor rewinds it before
            // each use.
            IMemberCursor memberCursor = new IMemberCursor() {

                public void dispose()
                {
                    
                }

                public int getOrdinal()
                {
                    return memberOrdinal;
                }

                public boolean next() throws OlapException
                {
                    // With dimCount 2, the calls yield ordinals 0 and 1 and return true. The third
                    // call reaches 2, steps back to 1 and returns false, so the ordinal stays on
                    // the last valid member and further calls keep returning false.
                    if (++memberOrdinal < dimCount)
                    {
                        // Needs a current tuple, so the outer next() must have returned true
                        // first.
                        member = tuple.get(memberOrdinal);
                        return true;
                    }
                    else
                    {
                        memberOrdinal--;
                    }
                    return false;
                }

                // These accessors read the current member and are valid only after next() on this
                // cursor has returned true.
                public String getParentUniqueName()
                {
                    return member.getParentUniqueName();
                }

                public String getCaption()
                {
                    return member.getCaption();
                }

                public int getDisplayInfo()
                {
                    return member.getDisplayInfo();
                }

                public String getHierarchyName()
                {
                    return member.getHierarchyName();
                }

                public String getLevelName()
                {
                    return member.getLevelName();
                }

                public int getLevelNumber()
                {
                    return member.getLevelNumber();
                }

                public long getNumberOfChildren()
                {
                    return member.getNumberOfChildren();
                }

                public String getUniqueName()
                {
                    return member.getUniqueName();
                }

                public boolean isDrilledDown()
                {
                    return member.isDrilledDown();
                }

                public boolean isParentSameAsPrev()
                {
                    return member.isParentSameAsPrev();
                }

                public List<IOlapProperty> getProperties()
                {
                    return member.getProperties();
                }

                public String getStringProperty(String name)
                {
                    return member.getStringProperty(name);
                }

                public Integer getIntegerProperty(String name)
                {
                    // Forwards to the member's getIntProperty.
                    return member.getIntProperty(name);
                }

                public Object getValue()
                {
                    // The value of a member is its caption, the same as in
                    // MemberDataImpl.getValue.
                    return member.getCaption();
                }
            };

            public int getOrdinal()
            {
                return tupleOrdinal;
            }

            // The ordinal advances only when a tuple is actually read.
            public boolean next() throws OlapException
            {
                if (iterator.hasNext())
                {
                    tupleOrdinal++;
                    tuple = iterator.next();
                    return true;
                }
                return false;
            }

            // Rewinds the member position so the members of the current tuple are walked from the
            // first one.
            public IMemberCursor getMemberCursor()
            {
                memberOrdinal = -1;
                member = null;
                return memberCursor;
            }

        };
    }

    /**
     * The count passed to the constructor; it is not recounted from the tuples.
     */
    public final int getTuplesCount()
    {
        return tupleCount;
    }

    /**
     * Returns stored tuples directly. Otherwise it adapts the cursor so each step builds a fresh
     * tuple object.
     */
    public Iterable<ITuple> getTuples()
    {
        if (tuples != null) return tuples;
        
        // Obtained once, so every iterator made from this iterable advances the same cursor
        // instead of starting over.
        final ITupleCursor cursor = getTupleCursor();
        
        return new Iterable<ITuple>()
        {
            
            public Iterator<ITuple> iterator()
            {
                return new Iterator<ITuple>()
                {
                    
                    // One-step lookahead: hasNext advances the cursor once and remembers the
                    // answer until next() consumes it.
                    boolean hasNext = false;
                    boolean checked = false;

                    public boolean hasNext()
                    {
                        if (! checked)
                        {
                            try
                            {
                                // A cursor error is logged and then treated as the end of the
                                // tuples.
                                hasNext = cursor.next();
                            }
                            catch (OlapException e)
                            {
                                logger.logError(e);
                                hasNext = false;
                            }
                            checked = true;
                        }
                        return hasNext;
                    }

                    public ITuple next()
                    {
                        try
                        {
                            // Covers next() being called without a prior hasNext by advancing the
                            // cursor here.
                            if (! checked)
                            {
                                if (!cursor.next())
                                {
                                    throw new NoSuchElementException();
                                }
                            }
                        }
                        catch (OlapException e)
                        {
                            logger.logError(e);
                            throw new NoSuchElementException(e.getMessage());
                        }
                        // Clearing the flag makes the following hasNext advance the cursor again.
                        checked = false;
                        ITuple tuple = new TupleImpl(getDimensionsCount());
                        int d = 0;
                        ITupleMember member;
                        // getMemberCursor rewinds the member position, so this loop reads the
                        // current tuple's members from the start.
                        IMemberCursor memberCursor = cursor.getMemberCursor();
                        try
                        {
                            while(memberCursor.next())
                            {
                                 // d counts from 1, so infos.get(d - 1) pairs the n-th member with
                                 // the n-th hierarchy info; the second member gets index 1.
                                 d++;
                                 member = new TupleMemberImpl(
                                         memberCursor.getProperties(),
                                         (infos != null) ? infos.get(d - 1) : null,
                                         memberCursor.getUniqueName(),
                                         memberCursor.getHierarchyName(),
                                         memberCursor.getCaption(),
                                         memberCursor.getLevelName(),
                                         memberCursor.getLevelNumber(), 
                                         memberCursor.getDisplayInfo(), 
                                         memberCursor.getParentUniqueName());
                                 tuple.add(member);
                            }
                        }
                        catch (OlapException e)
                        {
                            logger.logError(e);
                            // An OlapException reaches the caller as NoSuchElementException
                            // carrying the same message.
                            throw new NoSuchElementException(e.getMessage());
                        }
                        return tuple;
                    }

                    public void remove()
                    {
                        throw new UnsupportedOperationException("tuple sets are immutable");
                    }
                    
                };
            }
            
        };
    }

}
