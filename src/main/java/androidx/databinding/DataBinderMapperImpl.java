package androidx.databinding;

/**
 * Data binding's entry mapper, as the data binding compiler generates it for the app module:
 * DataBindingUtil loads it by this name and it hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalveTor.app.DataBinderMapperImpl());
  }
}
