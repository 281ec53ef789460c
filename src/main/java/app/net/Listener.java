/*
 * A marker type that declares no methods and only adds Serializable.
 */
package app.net;

import java.io.Serializable;

public interface Listener<T> extends Serializable {
}
