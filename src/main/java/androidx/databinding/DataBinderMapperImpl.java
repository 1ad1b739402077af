package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates: it merges the app's mapper, and through the
 * app mapper's collectDependencies every library mapper, into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvirio.jjgs.DataBinderMapperImpl());
  }
}
