/*
 * Robolectric tests for the second bottom tab of the main screen: its segment tabs and pager, the
 * archives found on external storage, the popup menu of an archive row, and the list of unzip
 * records. setUp resets the database and grants agreement, all-files access and read permission,
 * all before openTab starts the activity and clicks the tab's bottom button. Lists fill on other
 * threads, so the tests poll with waitFor before they read rows.
 */
package com.renrovan.onioncoolbox.ui;

import static com.renrovan.onioncoolbox.TestSupport.row;
import static com.renrovan.onioncoolbox.TestSupport.waitFor;
import static com.renrovan.onioncoolbox.TestSupport.writeFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ZipUtils;
import com.brarefen.common.utils.PermissionHelper;
import com.feisha.csjshzlgj.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.kathline.library.content.ZFileBean;
import com.renrovan.onioncoolbox.TestSupport;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.entitys.ZipRecordEntity;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class CompressTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Without this, the database singleton would carry records from an earlier test into the
        // unzip-record checks.
        TestSupport.resetDatabase();
        PermissionHelper.setAgreed(app, true);
        TestSupport.allFilesAccess(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openTab() {
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_two).performClick();
    }

    @Test
    public void segmentTabsAndPagerFollowEachOther() {
        openTab();
        SegmentTabLayout tabs = main.findViewById(R.id.tl1);
        ViewPager2 pager = main.findViewById(R.id.vp_two);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // A click on the second segment moves the pager to page 1, and moving the pager back
        // selects segment 0, so the two stay in step both ways.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void archivesOnTheDeviceAreListed() throws Exception {
        // Only the .zip and .rar files should be listed; the .txt is left out, and the .rar in a
        // nested folder shows that the search goes into subfolders.
        writeFile("Download/a.zip", new byte[]{1});
        writeFile("Download/deep/b.rar", new byte[]{2});
        writeFile("Download/c.txt", new byte[]{3});
        openTab();

        RecyclerView list = main.findViewById(R.id.rv_zip);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The names are compared as sets because the two rows may come in either order.
        assertEquals(new HashSet<>(Arrays.asList("a.zip", "b.rar")),
                new HashSet<>(Arrays.asList(name(row(list, 0)), name(row(list, 1)))));
        // tvRequest stays hidden because setUp granted all-files access.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tvRequest).getVisibility());
    }

    @Test
    public void archiveMenuShowsDetailsSharesUnzipsAndDeletes() throws Exception {
        File text = writeFile("Download/a.txt", "hello".getBytes());
        File zip = new File(Environment.getExternalStorageDirectory(), "Download/pack.zip");
        // Builds a real archive holding a.txt, so the unzip step can be checked by the extracted
        // content.
        ZipUtils.zipFiles(Collections.singletonList(text.getAbsolutePath()), zip.getAbsolutePath());
        openTab();
        RecyclerView list = main.findViewById(R.id.rv_zip);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        menu(list, R.id.tv_xx);
        View details = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("pack.zip", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        // The details popup shows the file name and the folder that holds the archive.
        assertEquals(zip.getParent(), ((TextView) details.findViewById(R.id.tv_02)).getText().toString());

        menu(list, R.id.tv_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing starts a chooser whose wrapped intent carries the archive as a content uri from
        // the app's file provider.
        assertEquals("com.feisha.csjshzlgj.fileProvider", shared.getAuthority());

        menu(list, R.id.tv_zip);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The folder-picker dialog fragment appears only after the confirmation, so the test polls
        // for it by its tag.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("----------------") != null);
        DialogFragment folders = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("----------------");
        ((AlertDialog) folders.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the default folder extracts into a folder named after the archive at the
        // storage root, and the unzip is saved as one record of type FILE_UNZIP.
        assertEquals("hello", new String(java.nio.file.Files.readAllBytes(
                new File(Environment.getExternalStorageDirectory(), "pack/a.txt").toPath())));
        assertEquals(1, DatabaseManager.getInstance(app).getZipEntityDao().queryByType("FILE_UNZIP").size());

        menu(list, R.id.tv_delete);
        // Delete acts at once, with no confirmation dialog, and removes both the file and its row.
        assertFalse(zip.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void unzipRecordsShowNewestAtTheTop() throws Exception {
        openTab();
        ((ViewPager2) main.findViewById(R.id.vp_two)).setCurrentItem(1, false);
        // The empty-state text shows once the record page has loaded and found no records.
        waitFor(() -> main.findViewById(R.id.tv_error) != null && main.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);

        for (String name : new String[]{"old.zip", "new.zip"}) {
            ZipRecordEntity record = new ZipRecordEntity(new ZFileBean(writeFile(name, new byte[]{1})));
            record.setType("FILE_UNZIP");
            // The records go straight into the dao, old.zip first, so new.zip is the newer record.
            DatabaseManager.getInstance(app).getZipEntityDao().insert(record);
        }
        ViewPager2 pager = main.findViewById(R.id.vp_two);
        // Leaving the page and coming back makes it load the records again.
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(1, false);
        RecyclerView records = main.findViewById(R.id.rv_unzip);
        waitFor(() -> records.getChildCount() == 2);
        View first = records.getChildAt(0), second = records.getChildAt(1);
        // The children are compared by their position on screen, because their child order need
        // not match the list order.
        View top = first.getTop() < second.getTop() ? first : second;
        assertEquals("new.zip", name(top));
        assertEquals(0, top.getTop());
        assertEquals(View.GONE, main.findViewById(R.id.tv_error).getVisibility());
    }

    private void menu(RecyclerView list, int item) {
        // Each call taps row 0 first, so the latest popup is that row's menu and not the details
        // popup from an earlier call.
        row(list, 0).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }
}
