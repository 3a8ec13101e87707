package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenlalix.parents.view.CommentsViews;
import com.zenlalix.parents.view.ExpandTextView;
import com.zenlalix.parents.view.NineGridView;
import com.zenlalix.parents.view.PraiseListView;

import com.zenlalix.parents.R;

public abstract class ActivitySpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final ImageView imgSpacePhoto;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final NineGridView layoutNine;

  @NonNull
  public final View lineLink;

  @NonNull
  public final View lineLinkComm;

  @NonNull
  public final View linePic;

  @NonNull
  public final View madeView;

  @NonNull
  public final CommentsViews rvComment;

  @NonNull
  public final PraiseListView rvLike;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSpaceName;

  protected ActivitySpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWatcher imageWatcher,
      ImageView imgSpacePhoto,
      ImageView ivEdit,
      NineGridView layoutNine,
      View lineLink,
      View lineLinkComm,
      View linePic,
      View madeView,
      CommentsViews rvComment,
      PraiseListView rvLike,
      ExpandTextView tvContent,
      TextView tvCreateDate,
      TextView tvDelete,
      TextView tvSpaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWatcher = imageWatcher;
    this.imgSpacePhoto = imgSpacePhoto;
    this.ivEdit = ivEdit;
    this.layoutNine = layoutNine;
    this.lineLink = lineLink;
    this.lineLinkComm = lineLinkComm;
    this.linePic = linePic;
    this.madeView = madeView;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvDelete = tvDelete;
    this.tvSpaceName = tvSpaceName;
  }

  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, null, false, component);
  }

  @NonNull
  public static ActivitySpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpaceDetailBinding)bind(component, view, R.layout.activity_space_detail);
  }
}
