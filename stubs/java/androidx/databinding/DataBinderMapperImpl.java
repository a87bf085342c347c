// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
// generates for the app and that the library's DataBindingUtil creates on first use. It hands each
// layout on to the app's own mapper, com.calravex.DataBinderMapperImpl (addMapper takes its package).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.calravex");
  }
}
