// Stand-in for the image picker library: a small working replacement - a list of the device's
// images to tick, returned as paths.
// Lists the images MediaStore knows and those in the app's external pictures folder; a tap ticks
// or unticks one (up to the maximum), and 确定 returns the ticked paths with RESULT_OK.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ImagePicker picker;
    private BaseAdapter adapter;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        setTitle(picker.getTitle());
        loadImages();
        for (String path : picker.getImagePaths()) {
            if (images.contains(path) && selected.size() < picker.getMaxCount()) {
                selected.add(path);
            }
        }

        // A plain list of file names with 64dp thumbnails, with no folder choice, camera entry or
        // videos, whatever showCamera and showVideo set; the library shows a grid that can offer
        // all of these.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        root.addView(empty);
        list.setEmptyView(empty);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        confirm = new Button(this);
        root.addView(confirm);
        setContentView(root);

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(ImagePickerActivity.this);
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                ImageView image = new ImageView(ImagePickerActivity.this);
                row.addView(image, new LinearLayout.LayoutParams(size, size));
                CheckBox check = new CheckBox(ImagePickerActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                String path = images.get(position);
                check.setText(new File(path).getName());
                check.setChecked(selected.contains(path));
                row.addView(check);
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().loadImage(image, path);
                }
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (picker.getMaxCount() == 1) {
                    selected.clear();
                    selected.add(path);
                } else if (selected.size() < picker.getMaxCount()) {
                    selected.add(path);
                } else {
                    Toast.makeText(ImagePickerActivity.this, "最多只能选择" + picker.getMaxCount() + "张",
                            Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
                updateConfirm();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, selected));
                finish();
            }
        });
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + picker.getMaxCount() + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void loadImages() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile() && !images.contains(path)) {
                    images.add(path);
                }
            }
        } catch (SecurityException e) {
            // No storage permission: only the app's own pictures are listed.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".png") || name.endsWith(".webp"))
                        && !images.contains(file.getAbsolutePath())) {
                    images.add(file.getAbsolutePath());
                }
            }
        }
    }
}
