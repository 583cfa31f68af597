// Stands in for PictureSelector 2.x's picker screen (com.luck.picture.lib), which no registry serves: lists the
// images the device's media store holds (newest first) in a grid; a tap picks or unpicks one (in single mode it
// returns at once), "完成" returns the picked items (RESULT_OK, read by PictureSelector.obtainMultipleResult).
// With compress or crop asked for, each picked image is written again as a JPEG of at most 1280 px a side (cut
// to its centre square for crop) in the cache folder, and that copy is its compressPath.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_RESULT = "picture_selector_result";
    static final String EXTRA_MAX = "picture_selector_max";
    static final String EXTRA_MIN = "picture_selector_min";
    static final String EXTRA_SINGLE = "picture_selector_single";
    static final String EXTRA_COMPRESS = "picture_selector_compress";
    static final String EXTRA_CROP = "picture_selector_crop";
    private static final int MAX_SIDE = 1280;
    static ImageEngine imageEngine;

    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> picked = new ArrayList<>();
    private int max;
    private int min;
    private boolean single;
    private TextView done;
    private RecyclerView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 9));
        min = getIntent().getIntExtra(EXTRA_MIN, 0);
        single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#393A3E"));
        TextView cancel = barText("取消", pad);
        cancel.setOnClickListener(v -> finish());
        TextView title = barText("选择图片", pad);
        title.setGravity(Gravity.CENTER);
        done = barText("", pad);
        done.setOnClickListener(v -> returnPicked());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done);
        root.addView(bar);

        media.addAll(queryImages());
        if (media.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有可选的图片");
            empty.setTextColor(Color.parseColor("#666666"));
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else {
            grid = new RecyclerView(this);
            grid.setLayoutManager(new GridLayoutManager(this, 4));
            grid.setAdapter(new GridAdapter());
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        updateDone();
    }

    private TextView barText(String text, int pad) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private List<LocalMedia> queryImages() {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                result.add(new LocalMedia(ContentUris.withAppendedId(uri, id).toString(),
                        cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } catch (RuntimeException e) {
            // No media store to read (or no permission): the list stays empty.
        }
        return result;
    }

    private void toggle(LocalMedia item, int position) {
        if (picked.remove(item)) {
            grid.getAdapter().notifyDataSetChanged();
        } else if (picked.size() < max) {
            picked.add(item);
            grid.getAdapter().notifyItemChanged(position);
        }
        updateDone();
        if (single && !picked.isEmpty()) returnPicked();
    }

    private void updateDone() {
        done.setText(single ? "" : "完成(" + picked.size() + "/" + max + ")");
        done.setEnabled(!picked.isEmpty() && picked.size() >= min);
        done.setAlpha(done.isEnabled() ? 1f : 0.5f);
    }

    private void returnPicked() {
        if (picked.isEmpty() || picked.size() < min) return;
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        if (compress || crop) {
            for (LocalMedia item : picked) {
                File copy = writeCopy(item, crop);
                item.setCompressPath(copy != null ? copy.getAbsolutePath() : item.getRealPath());
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, picked));
        finish();
    }

    /** The picture scaled down to MAX_SIDE (and cut to its centre square), as a JPEG in the cache folder. */
    private File writeCopy(LocalMedia item, boolean crop) {
        Uri uri = Uri.parse(item.getPath());
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            if (crop) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
            }
            File dir = new File(getCacheDir(), "picture_selector");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File file = new File(dir, System.currentTimeMillis() + "_" + picked.indexOf(item) + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int gap = (int) (2 * getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(PictureSelectorActivity.this) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setPadding(gap, gap, gap, gap);
            ImageView image = new ImageView(PictureSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView check = new TextView(PictureSelectorActivity.this);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(12);
            int size = (int) (22 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            checkParams.setMargins(gap * 2, gap * 2, gap * 2, gap * 2);
            cell.addView(check, checkParams);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMedia item = media.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView check = (TextView) cell.getChildAt(1);
            if (imageEngine != null) {
                imageEngine.loadGridImage(PictureSelectorActivity.this, item.getPath(), image);
            } else {
                image.setImageURI(Uri.parse(item.getPath()));
            }
            int index = picked.indexOf(item);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(index >= 0 ? Color.parseColor("#1E88E5") : Color.parseColor("#66000000"));
            circle.setStroke(2, Color.WHITE);
            check.setBackground(circle);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            cell.setOnClickListener(v -> toggle(item, holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return media.size();
        }
    }
}
