package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil asks: this module's mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velvotor.phonealarm.DataBinderMapperImpl());
    }
}
