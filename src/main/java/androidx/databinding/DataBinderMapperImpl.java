package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: the app's own mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrovan.onioncoolbox.DataBinderMapperImpl());
  }
}
