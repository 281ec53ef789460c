package evtera;

import java.beans.ConstructorProperties;

/**
 * Implementation of Java7 support: only included if support for Java7 types
 * is detected.
 */
public class Java7SupportImpl extends Java7Support
{
    private final Class<?> constructorPropertiesType;
    {
        // Construction fails if ConstructorProperties is unavailable, and Java7Support then stores
        // null.
        constructorPropertiesType = ConstructorProperties.class;
    }
}
