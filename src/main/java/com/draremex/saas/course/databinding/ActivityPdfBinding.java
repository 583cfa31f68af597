/*
 * Declares the binding type for the activity_pdf layout. It exposes a background view, a back
 * button, a progress bar, a title, download controls and a PDF viewer from the barteksc pdfviewer
 * library as public fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component fall back to the default one, as noted inside them.
 */
package com.draremex.saas.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.draremex.saas.course.R;
import com.draremex.saas.course.download.widght.DownloadPDFButton;

public abstract class ActivityPdfBinding extends ViewDataBinding {

  @NonNull
  public final View bg;

  @NonNull
  public final DownloadPDFButton btnDownloadPdf;

  @NonNull
  public final AppCompatImageView btnDownloadPdfDone;

  @NonNull
  public final AppCompatImageButton imgBack;

  /**
   * The PDF viewer comes from the barteksc pdfviewer library, not from the platform.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters after the field count are in alphabetical field order, and each one is stored
   * unchanged in its matching field.
   */
  public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      DownloadPDFButton btnDownloadPdf, AppCompatImageView btnDownloadPdfDone,
      AppCompatImageButton imgBack, PDFView pdfView, ProgressBar progressBar,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnDownloadPdfDone = btnDownloadPdfDone;
    this.imgBack = imgBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  @Deprecated()
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this layout's binding type.
    return (ActivityPdfBinding)ViewDataBinding.bind(component, view, R.layout.activity_pdf);
  }
}
