/*
 * open rebuilds the shared names list for a folder: ".." first, except at the storage root, then
 * the subfolders in sorted order. It then refreshes the adapter and the dialog message.
 * onCreateDialog must create both the adapter and the dialog before its first call to open, since
 * open uses both.
 */
package com.kathline.library.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the ZFile replacement: walks the storage's folders from the external storage root; a
 * tap opens a folder, ".." goes up, and the confirm button hands back the open folder.
 */
public class ZFileSelectFolderDialog extends DialogFragment {
    private static final String UP = "..";
    private lu4e28Li1LL listener;
    private File current = Environment.getExternalStorageDirectory();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private AlertDialog dialog;

    public interface lu4e28Li1LL {
        void invoke(String path);
    }

    public static ZFileSelectFolderDialog newInstance(String title) {
        ZFileSelectFolderDialog fragment = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectFolderListener(lu4e28Li1LL listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                open(UP.equals(names.get(position)) ? current.getParentFile() : new File(current, names.get(position))));
        dialog = new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(current.getAbsolutePath())
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.invoke(current.getAbsolutePath()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        open(current);
        return dialog;
    }

    private void open(File folder) {
        current = folder;
        names.clear();
        if (!folder.equals(Environment.getExternalStorageDirectory())) {
            names.add(UP);
        }
        File[] children = folder.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                names.add(child.getName());
            }
        }
        adapter.notifyDataSetChanged();
        dialog.setMessage(folder.getAbsolutePath());
    }
}
