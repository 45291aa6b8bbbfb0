/*
 * A view whose input views are MappingView objects; it declares no members of its own.
 */
package com.sap.datafederator.designerV3.model.basetable.view;

public interface MappingInput extends View<MappingView>{

}
