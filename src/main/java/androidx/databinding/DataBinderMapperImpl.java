package androidx.databinding;

/**
 * The app's root mapper: DataBindingUtil asks each package's mapper below in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.btaregak.user.core.component.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.auth.presentation.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.common.presentation.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.home.presentation.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.more.presentation.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.myorders.presentation.DataBinderMapperImpl());
    addMapper(new com.app.btaregak.user.features.whatsnew.presentation.DataBinderMapperImpl());
  }
}
