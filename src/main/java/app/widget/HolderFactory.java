/*
 * Factory interface producing a new holder object of the given type on request.
 */
package app.widget;

public interface HolderFactory<Holder> {
    Holder createHolder();
}
