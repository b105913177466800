package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name, as the data binding build generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.motorola.motoaudio.DataBinderMapperImpl());
  }
}
