/*
 * Robolectric tests for the home tab of the main screen and the screens it opens: the storage
 * card, the list of compress records, the image, video, audio and document browsers, and the audio
 * and video players. setUp resets the database, grants agreement and all-files access, and
 * installs the test media store provider with no rows. Each test then writes files and adds
 * matching rows, so the browsers list just what that test put there. The provider drops rows whose
 * file is gone, which lets the delete steps be checked through the lists, and work done off the
 * main thread is awaited with waitFor.
 */
package com.renrovan.onioncoolbox.ui;

import static com.renrovan.onioncoolbox.TestSupport.row;
import static com.renrovan.onioncoolbox.TestSupport.waitFor;
import static com.renrovan.onioncoolbox.TestSupport.writeFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.common.utils.PermissionHelper;
import com.feisha.csjshzlgj.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.renrovan.onioncoolbox.TestSupport;
import com.renrovan.onioncoolbox.TestSupport.MediaStoreProvider;
import com.renrovan.onioncoolbox.dao.DatabaseManager;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.ui.mime.one.AllImageActivity;
import com.renrovan.onioncoolbox.ui.mime.one.FileActivity;
import com.renrovan.onioncoolbox.ui.mime.play.AudioShowActivity;
import com.renrovan.onioncoolbox.ui.mime.play.VideoShowActivity;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        PermissionHelper.setAgreed(app, true);
        TestSupport.allFilesAccess(app, true);
        MediaStoreProvider.install();
    }

    @Test
    public void storageCardShowsUsedOfTotal() {
        // There are 1000 blocks in all and 250 free, so 750 are used, which is three quarters of
        // the total.
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 250, 250);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        long total = 1000L * ShadowStatFs.BLOCK_SIZE;
        // Used space is formatted with one decimal and the total with none, joined by a slash.
        assertEquals(ConvertUtils.byte2FitMemorySize(total * 3 / 4, 1) + "/" + ConvertUtils.byte2FitMemorySize(total, 0),
                text(main, R.id.tv_storage_size));
        // 750 of 1000 blocks gives 75 percent, both in the text and in the bar's progress.
        assertEquals("已使用75%", text(main, R.id.tv_progress));
        assertEquals(75, ((ProgressBar) main.findViewById(R.id.progress)).getProgress());
    }

    @Test
    public void compressRecordsListAndTheirFileDeletes() throws Exception {
        // The controller is kept so that the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Waiting for the empty text makes sure the first load is done before the archive is made.
        waitFor(() -> main.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        File file = writeFile("Download/a.txt", "hello".getBytes());
        // Zips a.txt to pack.zip in the dearxy folder under external storage; this happens outside
        // the screen, so the list only picks it up when it reloads.
        ZipUtil.zipFile(main, Collections.singletonList(file.getAbsolutePath()), "pack");
        // Pausing and resuming makes the home tab read its records again.
        controller.pause().resume();
        RecyclerView recycler = main.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
        View row = row(recycler, 0);
        assertEquals("pack.zip", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.iv_more).performClick();
        // The more button opens a confirmation dialog; confirming deletes the archive file and
        // then its row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dearxy/pack.zip").exists());
        waitFor(() -> recycler.getAdapter().getItemCount() == 0);
    }

    @Test
    public void imageBrowserOpensViewerAndCompressesTheSelection() throws Exception {
        File first = writeFile("DCIM/one.png", new byte[]{1, 2, 3});
        File second = writeFile("DCIM/two.png", new byte[]{4, 5});
        MediaStoreProvider.add(first, "image/png", 0);
        MediaStoreProvider.add(second, "image/png", 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // The image tool starts AllImageActivity, and the test builds that screen from the very
        // intent that was started.
        main.findViewById(R.id.tool_image).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        AllImageActivity images = Robolectric.buildActivity(AllImageActivity.class, started).setup().get();
        RecyclerView recycler = images.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);

        row(recycler, 0).findViewById(R.id.iv_image).performClick();
        // Tapping an image opens a viewer dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Edit mode comes first; choose then selects every image, which shows as the overlay on
        // row 1.
        images.findViewById(R.id.tv_edit).performClick();
        images.findViewById(R.id.tv_choose).performClick();
        assertEquals(View.VISIBLE, row(recycler, 1).findViewById(R.id.view).getVisibility());
        images.findViewById(R.id.tv_compress).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("pics");
        input.findViewById(R.id.tv_confirm).performClick();

        // Confirming the name pics writes dearxy/pics.zip and saves a FILE_COMPRESS record for it;
        // the database was reset, so that record is the first one.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "dearxy/pics.zip").exists());
        assertEquals("pics.zip", DatabaseManager.getInstance(app).getZipEntityDao().queryByType("FILE_COMPRESS").get(0).getBean().getFileName());

        images.findViewById(R.id.tv_del).performClick();
        // Confirming the delete removes both files; the provider then leaves them out, so the list
        // empties.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        waitFor(() -> recycler.getAdapter().getItemCount() == 0);
        // The deleted files are no longer chosen.
        images.findViewById(R.id.tv_compress).performClick();
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("again");
        input.findViewById(R.id.tv_confirm).performClick();
        // No archive is written because nothing is chosen anymore.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "dearxy/again.zip").exists());
    }

    @Test
    public void videoAndAudioRowsOpenTheirPlayers() throws Exception {
        File video = writeFile("Movies/clip.mp4", new byte[]{1});
        File song = writeFile("Music/song.mp3", new byte[]{2});
        // Durations are in milliseconds: 65000 ms is 1 minute 5 seconds, shown as 01:05.
        MediaStoreProvider.add(video, "video/mp4", 65000);
        MediaStoreProvider.add(song, "audio/mpeg", 3000);

        // Type 2 opens the video list and type 3 the audio list; name carries the screen's title.
        AllImageActivity videos = Robolectric.buildActivity(AllImageActivity.class,
                new Intent(app, AllImageActivity.class).putExtra("type", 2).putExtra("name", "视频")).setup().get();
        RecyclerView recycler = videos.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        assertEquals("01:05", text(row(recycler, 0), R.id.tv_time));
        // For videos, the row's image starts the video player with the file path as the path
        // extra.
        row(recycler, 0).findViewById(R.id.iv_image).performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), player.getStringExtra("path"));

        AllImageActivity audio = Robolectric.buildActivity(AllImageActivity.class,
                new Intent(app, AllImageActivity.class).putExtra("type", 3).putExtra("name", "音频")).setup().get();
        RecyclerView rows = audio.findViewById(R.id.recycler);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // For audio the whole row is tapped, and the player gets the file as a FileHandleEntity
        // under data.
        row(rows, 0).performClick();
        Intent audioPlayer = shadowOf(audio).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), audioPlayer.getComponent().getClassName());
        assertEquals(song.getAbsolutePath(), ((FileHandleEntity) audioPlayer.getSerializableExtra("data")).getRealPath());
    }

    @Test
    public void documentTabsSelectCompressAndDelete() throws Exception {
        File word = writeFile("Documents/report.docx", new byte[]{1, 2});
        File notes = writeFile("Documents/notes.txt", "notes".getBytes());
        MediaStoreProvider.add(word, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 0);
        MediaStoreProvider.add(notes, "text/plain", 0);
        // A choice left by an earlier visit.
        FileActivity.chooseList.add(new FileHandleEntity());
        // chooseList is static and outlives screens; the check further down, that its first item
        // is report.docx, shows that the screen clears the old entry when it starts.
        FileActivity documents = Robolectric.setupActivity(FileActivity.class);
        TabLayout tabs = documents.findViewById(R.id.tab_layout);
        // There are six document tabs; here the first page lists both files and the second lists
        // only the .docx.
        assertEquals(6, tabs.getTabCount());

        List<RecyclerView> pages = new ArrayList<>();
        // requireView needs every page to have its view already; index 0 and 1 are then used as
        // the first and second tabs.
        for (Fragment page : documents.getSupportFragmentManager().getFragments()) {
            pages.add(page.requireView().findViewById(R.id.recycler));
        }
        waitFor(() -> pages.get(0).getAdapter().getItemCount() == 2 && pages.get(1).getAdapter().getItemCount() == 1);
        View row = row(pages.get(1), 0);
        assertEquals("report.docx", text(row, R.id.tv_title));
        // A tap before edit mode still selects the row: its overlay shows and the file lands in
        // chooseList.
        row.performClick();
        assertEquals(View.VISIBLE, row(pages.get(1), 0).findViewById(R.id.view).getVisibility());
        assertEquals(word.getAbsolutePath(), FileActivity.chooseList.get(0).getRealPath());

        documents.findViewById(R.id.tv_edit).performClick();
        // Compresses the one chosen file into dearxy/docs.zip.
        documents.findViewById(R.id.tv_compress).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("docs");
        input.findViewById(R.id.tv_confirm).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "dearxy/docs.zip").exists());

        documents.findViewById(R.id.tv_del).performClick();
        // Deleting removes only the chosen file and clears the static selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(word.exists());
        assertTrue(notes.exists());
        assertTrue(FileActivity.chooseList.isEmpty());
        // The pages are made anew and list what is left: "全部" and TXT each show the notes.
        waitFor(() -> {
            // The rows are counted across every page, and the wait ends only when all pages have
            // views again.
            int rows = 0;
            for (Fragment page : documents.getSupportFragmentManager().getFragments()) {
                // A page that is still being rebuilt has no view yet, so the wait keeps polling.
                if (page.getView() == null) {
                    return false;
                }
                rows += ((RecyclerView) page.requireView().findViewById(R.id.recycler)).getAdapter().getItemCount();
            }
            return rows == 2;
        });
    }

    @Test
    public void audioPlayerPlaysPausesAndSeeks() throws Exception {
        // With a preparation delay of 0 the player is ready at once; the idle runs the setup work
        // that was posted.
        AudioShowActivity player = audioScreen(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("song", text(player, R.id.tv_title));
        // The registered media lasts 125000 ms, which is 2 minutes 5 seconds and is shown as
        // 02:05; the title is the file name without its extension.
        assertEquals("02:05", text(player, R.id.tv_end_time));

        ImageView start = player.findViewById(R.id.iv_start);
        start.performClick();
        // After the first click the start button shows the aa_play icon.
        assertEquals(R.mipmap.aa_play, shadowOf(start.getDrawable()).getCreatedFromResId());
        // Moving the main looper's clock on by 3 seconds moves the shadow player on too, and the
        // screen's position text follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(player, R.id.tv_now_time));

        SeekBar progress = player.findViewById(R.id.progress);
        // Calling the listener as a user change to 60000 ms seeks to one minute; one more second
        // on the clock gives 01:01.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 60000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:01", text(player, R.id.tv_now_time));

        start.performClick();
        // A second click switches the icon back to aa_stop.
        assertEquals(R.mipmap.aa_stop, shadowOf(start.getDrawable()).getCreatedFromResId());
        player.findViewById(R.id.toolbar_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void audioTappedWhileLoadingReleasesTheFirstPlayer() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener records each MediaPlayer shadow in the order the players are created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // With a 1000 ms preparation delay, the first player is still preparing when start is
        // tapped.
        audioScreen(1000).findViewById(R.id.iv_start).performClick();
        assertEquals(2, players.size());
        // The tap makes a second player, and the first one is released, so it reaches the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    private AudioShowActivity audioScreen(int preparationDelay) throws Exception {
        File song = writeFile("Music/song.mp3", new byte[]{2});
        // Registers the file's media info with Robolectric's MediaPlayer: a duration of 125000 ms
        // and the given preparation delay in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(125000, preparationDelay));
        FileHandleEntity entity = new FileHandleEntity();
        entity.setRealPath(song.getAbsolutePath());
        // The screen gets the file as a FileHandleEntity under the data extra, with only its path
        // and name set.
        entity.setFileName("song.mp3");
        return Robolectric.buildActivity(AudioShowActivity.class,
                new Intent(app, AudioShowActivity.class).putExtra("data", entity)).setup().get();
    }

    @Test
    public void videoPlayerPlaysTheGivenFile() throws Exception {
        File clip = writeFile("Movies/clip.mp4", new byte[]{1});
        VideoShowActivity video = Robolectric.buildActivity(VideoShowActivity.class,
                new Intent(app, VideoShowActivity.class).putExtra("path", clip.getAbsolutePath())).setup().get();

        Player player = ((PlayerView) video.findViewById(R.id.player_view)).getPlayer();
        // The player starts on its own, its current item is the given file path, and the iv view
        // is hidden.
        assertTrue(player.getPlayWhenReady());
        assertEquals(clip.getAbsolutePath(), player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(View.GONE, video.findViewById(R.id.iv).getVisibility());
    }

    /**
     * Reads a TextView's text inside an activity; the View overload below does the same inside a
     * row.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
