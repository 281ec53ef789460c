package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, generated per app in a normal build: the app's own mapper,
 * which chains to the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zallerel.android.DataBinderMapperImpl());
  }
}
