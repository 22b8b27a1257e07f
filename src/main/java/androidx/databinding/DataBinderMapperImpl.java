package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's own mapper, which brings in the core module's
 * and the base adapters' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soldalix.vts.DataBinderMapperImpl());
  }
}
