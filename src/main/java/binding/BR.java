package binding;

/**
 * The binding variable ids, as data binding generates them: 0 stands for every property, 1 is the
 * layouts' one variable, the language view model.
 */
public class BR {
  public static final int _all = 0;

  public static final int langModel = 1;
}
