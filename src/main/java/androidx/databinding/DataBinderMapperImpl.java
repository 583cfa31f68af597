package androidx.databinding;

/**
 * Written by hand in the shape the data binding compiler generates; DataBindingUtil creates it.
 * Each former module's mapper is found by its package once that module is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draremex.foundation.DataBinderMapperImpl());
    addMapper("com.jalroria.aqm.app");
    addMapper("com.draremex.saas.core");
    addMapper("com.draremex.saas.user");
    addMapper("com.draremex.saas.sdk");
    addMapper("com.draremex.saas.course");
    addMapper("com.draremex.saas.exam");
    addMapper("com.draremex.saas.qa");
    addMapper("com.draremex.saas.media");
  }
}
