package com.belrofen.ailover;

import androidx.databinding.DataBinderMapper;

import java.util.List;

/**
 * The app module's mapper: its own layouts, then those of the modules it depends on.
 */
public class DataBinderMapperImpl extends com.lordalia.baselibrary.DataBinderMapperImpl {
  public DataBinderMapperImpl() {
    super("com.belrofen.ailover", R.layout.class);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = super.collectDependencies();
    result.add(new com.lordalia.baselibrary.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }
}
