package androidx.databinding;

/**
 * Stands in for the class the data binding compiler generates into the app: DataBindingUtil
 * loads it by this name and it hands the work to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elsarix.driver.infinite_cab.DataBinderMapperImpl());
    }
}
