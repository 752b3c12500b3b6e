package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It merges the app's own mapper, which in turn
 * names the library's baseAdapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrara.tax.DataBinderMapperImpl());
    }
}
