package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name; it hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.siag.weather.DataBinderMapperImpl());
  }
}
