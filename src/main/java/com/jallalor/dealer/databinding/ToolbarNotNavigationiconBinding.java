/*
 * Wraps the toolbar_not_navigationicon view tree, whose root is itself an appcompat Toolbar
 * containing a title TextView. inflate builds the tree and bind resolves only the title, since the
 * toolbar needs no lookup. bind throws NullPointerException for a missing tv_title and
 * ClassCastException for a root that is not a Toolbar.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ToolbarNotNavigationiconBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarNotNavigationiconBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotNavigationiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotNavigationiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the Toolbar root the returned view, which bind relies on.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_not_navigationicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotNavigationiconBinding bind(@NonNull View rootView) {
    // The root view is itself the toolbar; only the title is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup. A non-Toolbar root therefore fails with
      // ClassCastException instead of the missing-ID message.
      Toolbar toolbar = (Toolbar) rootView;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // rootView and toolbar are the same object, so getRoot() and the toolbar field return the
      // same view.
      return new ToolbarNotNavigationiconBinding((Toolbar) rootView, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
