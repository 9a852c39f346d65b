package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates: the app's mapper, which brings in the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrofen.ailover.DataBinderMapperImpl());
  }
}
