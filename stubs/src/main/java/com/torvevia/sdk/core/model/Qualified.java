// Stand-in for the outside SDK core: the qualified name a serializable SDK type is known by.
package com.torvevia.sdk.core.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Qualified {

    String value();
}
