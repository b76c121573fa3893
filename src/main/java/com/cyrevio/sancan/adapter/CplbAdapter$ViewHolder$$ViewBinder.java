/*
 * Binds a CplbAdapter.ViewHolder: bind looks up the image_item and name_item views in source and
 * casts them into the holder's imageItem and nameItem fields, failing when either view is absent,
 * and unbind sets both fields back to null.
 */
package com.cyrevio.sancan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrevio.sancan.R;

public class CplbAdapter$ViewHolder$$ViewBinder<T extends CplbAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_item, "field 'imageItem'");
    target.imageItem = finder.castView(view, R.id.image_item, "field 'imageItem'");
    view = finder.findRequiredView(source, R.id.name_item, "field 'nameItem'");
    target.nameItem = finder.castView(view, R.id.name_item, "field 'nameItem'");
  }

  @Override public void unbind(T target) {
    target.imageItem = null;
    target.nameItem = null;
  }
}
