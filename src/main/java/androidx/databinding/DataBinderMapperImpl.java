// Stands in for the glue the data-binding compiler normally generates; DataBindingUtil loads it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper, so layout lookups through this merged mapper reach its
    // bindings.
    addMapper(new com.galtadex.colors.DataBinderMapperImpl());
  }
}
