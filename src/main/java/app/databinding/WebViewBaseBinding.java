/*
 * Abstract base that stores the single WebView of a web page layout, passed in by a concrete
 * binding such as WebPageBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  public final WebView webView;

  public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
