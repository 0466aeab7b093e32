/*
 * Robolectric tests of the tools tab and the screens it opens: flashlight, ruler, compass and
 * magnifier. They also cover PdfToImageActivity, whose "type" extra picks pictures to PDF (1) or
 * PDF to pictures (2). setUp gives each test an empty database, stored consent, all-files access
 * turned off and an installed MediaStore provider. Each test then prepares camera, sensors or
 * files through Robolectric shadows and TestSupport before it builds the activity. File lists fill
 * asynchronously, so the conversion tests poll with waitFor before they touch any row.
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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.PermissionHelper;
import com.feisha.csjshzlgj.R;
import com.kathline.library.util.ZFileUtil;
import com.renrovan.onioncoolbox.TestSupport;
import com.renrovan.onioncoolbox.TestSupport.MediaStoreProvider;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.ui.mime.three.PdfToImageActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.CompassActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.FlashlightActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.MagnifierActivity;
import com.renrovan.onioncoolbox.ui.mime.tools.RulerActivity;
import com.renrovan.onioncoolbox.widget.view.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // allFilesAccess starts false so the first test can see the access prompt before it turns
        // access on.
        TestSupport.resetDatabase();
        PermissionHelper.setAgreed(app, true);
        TestSupport.allFilesAccess(app, false);
        // The provider is installed before each test, so the files the tests add later with
        // MediaStoreProvider.add are listed by it.
        MediaStoreProvider.install();
    }

    @Test
    public void tabOpensEachToolAndTheConversionsAfterStorageAccess() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Switches to the tools tab. Its rows are then clicked while the main activity stays in
        // front.
        main.findViewById(R.id.rb_three).performClick();
        // rows and tools pair by index. Each click records one start intent, which
        // getNextStartedActivity consumes, so the next check sees the next start.
        int[] rows = {R.id.ll_tool_one, R.id.ll_tool_two, R.id.ll_tool_three, R.id.ll_tool_four};
        Class<?>[] tools = {FlashlightActivity.class, RulerActivity.class, CompassActivity.class, MagnifierActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // With all-files access off, this row shows an alert asking for access instead of starting
        // a screen. The title is read from AppCompat's alertTitle view.
        main.findViewById(R.id.ll_tool_pdf_to_pic).performClick();
        assertEquals("是否打开所有文件访问权限", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        TestSupport.allFilesAccess(app, true);
        // With access on, the picture-to-PDF row starts PdfToImageActivity straight away with type
        // 1. The default 0 given to getIntExtra would show up if the extra were missing.
        main.findViewById(R.id.ll_tool_pic_to_pdf).performClick();
        Intent conversion = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfToImageActivity.class.getName(), conversion.getComponent().getClassName());
        assertEquals(1, conversion.getIntExtra("type", 0));
    }

    @Test
    public void flashlightButtonTurnsTheTorchOnAndOff() {
        // Camera "0" is registered with a flash before the activity is built, so a torch exists
        // whenever the activity queries CameraManager.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", characteristics);
        FlashlightActivity flashlight = Robolectric.setupActivity(FlashlightActivity.class);

        // view_start toggles the torch: the first click turns it on and the second turns it off.
        // Both states are read back from the shadow CameraManager.
        flashlight.findViewById(R.id.view_start).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        flashlight.findViewById(R.id.view_start).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void rulerScreenShowsTheRulerUnderItsTitle() {
        RulerActivity ruler = Robolectric.setupActivity(RulerActivity.class);
        assertEquals("尺子", ((TextView) ruler.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(ruler.findViewById(R.id.ruler) instanceof RulerView);
        // The toolbar back button must finish the ruler screen.
        ruler.findViewById(R.id.toolbar_back).performClick();
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void compassDialTurnsToTheHeading() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are registered before setupActivity, so SensorManager can hand them to the
        // activity when it asks.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        CompassActivity compass = Robolectric.setupActivity(CompassActivity.class);

        // Gravity (0, 0, 9.81) puts the device flat, and the field (-30, 0, -40) has its
        // horizontal part along -x, so magnetic north lies along the device's -x axis. The top
        // (+y) then points east, which is a heading of 90°, shown as "90° 东".
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-30, 0, -40}).build());
        assertEquals("90° 东", compass.findViewById(R.id.ccv).getContentDescription().toString());
    }

    @Test
    public void magnifierAsksForTheCameraAndLockDisablesTheControls() {
        MagnifierActivity magnifier = Robolectric.setupActivity(MagnifierActivity.class);
        // The test grants no camera permission, so the magnifier opens its request dialog at
        // start.
        assertEquals("当前功能需要使用相机权限，点击确定获取", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // iv_lock toggles a lock. While locked, iv_add and iv_kai are disabled. A second click
        // unlocks, and iv_reduce is enabled again.
        magnifier.findViewById(R.id.iv_lock).performClick();
        assertFalse(magnifier.findViewById(R.id.iv_add).isEnabled());
        assertFalse(magnifier.findViewById(R.id.iv_kai).isEnabled());
        magnifier.findViewById(R.id.iv_lock).performClick();
        assertTrue(magnifier.findViewById(R.id.iv_reduce).isEnabled());
    }

    @Test
    public void picturesBecomeOnePdf() throws Exception {
        // Two real 20x30 PNGs, so both lengths are non-zero and the size line below has to add
        // them.
        File one = picture("DCIM/one.png"), two = picture("DCIM/two.png");
        MediaStoreProvider.add(one, "image/png", 0);
        MediaStoreProvider.add(two, "image/png", 0);
        PdfToImageActivity screen = Robolectric.buildActivity(PdfToImageActivity.class,
                new Intent(app, PdfToImageActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list fills asynchronously, so the test waits until both rows exist before clicking.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // tv_edit enters selection mode. The rows are chosen in reverse order. The size text gives
        // the count and the sum of both lengths, formatted by ZFileUtil.getFileSize.
        screen.findViewById(R.id.tv_edit).performClick();
        row(list, 1).findViewById(R.id.iv_choose).performClick();
        row(list, 0).findViewById(R.id.iv_choose).performClick();
        assertEquals("已经选择2个文件,大小" + ZFileUtil.getFileSize(one.length() + two.length()),
                ((TextView) screen.findViewById(R.id.tv_choose_size)).getText().toString());
        // Confirm asks for a name, with ".PDF" shown as the ending. The test fills in "album" but
        // never confirms, so it only checks that the dialog is still open.
        screen.findViewById(R.id.tv_confirm).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        assertEquals(".PDF", ((TextView) name.findViewById(R.id.tv_file_end)).getText().toString());
        ((EditText) name.findViewById(R.id.et_name)).setText("album");
        assertTrue(name.isShowing());
    }

    @Test
    public void pdfIsPickedAloneForItsPages() throws Exception {
        // The two PDFs have different lengths (2048 and 10 bytes), so the size text shows which
        // one ends up chosen.
        MediaStoreProvider.add(writeFile("Documents/a.pdf", new byte[2048]), "application/pdf", 0);
        MediaStoreProvider.add(writeFile("Documents/b.pdf", new byte[10]), "application/pdf", 0);
        PdfToImageActivity screen = Robolectric.buildActivity(PdfToImageActivity.class,
                new Intent(app, PdfToImageActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.tv_edit).performClick();
        // In PDF mode a second pick replaces the first. After row 1 is picked, row 0 is deselected
        // and one file of 10 B is left, so row 1 holds b.pdf.
        row(list, 0).findViewById(R.id.iv_choose).performClick();
        row(list, 1).findViewById(R.id.iv_choose).performClick();
        assertTrue(row(list, 1).findViewById(R.id.iv_choose).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.iv_choose).isSelected());
        assertEquals("已经选择1个文件,大小10 B", ((TextView) screen.findViewById(R.id.tv_choose_size)).getText().toString());
        // Robolectric has no PdfRenderer, so the conversion ends at its folder.
        screen.findViewById(R.id.tv_confirm).performClick();
        // waitFor polls rather than asserting once, so a folder created after the click returns
        // still counts.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), "PdfImages").isDirectory());
    }
    /**
     * writeFile first creates the file empty. FileOutputStream then truncates it and the 20x30 PNG
     * is written in its place.
     */
    private static File picture(String path) throws Exception {
        File file = writeFile(path, new byte[0]);
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
