/*
 * Magnifier built on the back camera: a live preview with zoom via seek bar and plus or minus
 * buttons, a torch toggle, and a lock that freezes a captured still. initView checks the camera
 * permission and calls startCamera, which binds preview and capture asynchronously and sets
 * cameraControl; until then zoom and torch requests are guarded or ignored. The zoom field holds a
 * percentage shared by the seek bar and buttons and maps to linear zoom by dividing by 100.
 * Locking swaps the preview for the captured bitmap and disables the torch and zoom buttons until
 * unlocked.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.feisha.csjshzlgj.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionUtil;
import com.renrovan.onioncoolbox.databinding.ActivityMagnifierBinding;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

public class MagnifierActivity extends BaseActivity<ActivityMagnifierBinding, BasePresenter> {
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private Preview preview;
    private CameraSelector cameraSelector;
    private ImageCapture imageCapture;
    private Camera camera;
    private CameraControl cameraControl;
    CameraInfo cameraInfo;

    /**
     * True while a frozen still is shown or being captured.
     */
    private boolean isLocked = false;
    /**
     * Percent of linear zoom; 40 matches the 0.4f set when the camera binds.
     */
    private int zoom = 40;

    /**
     * Binds preview and a flash-off still capture of the back lens to this activity's lifecycle,
     * then starts zoom at 0.4 and moves the seek bar to match.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        preview = new Preview.Builder().build();

        cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

        imageCapture = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        cameraControl = camera.getCameraControl();
        cameraInfo = camera.getCameraInfo();

        cameraControl.setLinearZoom(0.4f);
        binding.seekBar.setProgress(40);


    }

    private boolean isFlashOn = false;



    /**
     * Does nothing while the camera is unbound; callbacks run on the main executor, so views are
     * touched directly.
     */
    private void captureImage() {
        if (imageCapture == null) {
            return;
        }
        imageCapture.takePicture(ContextCompat.getMainExecutor(this), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                Bitmap bitmap = imageToBitmap(image);
                binding.lockedImgView.setImageBitmap(bitmap);
                binding.lockedImgView.setVisibility(View.VISIBLE);
                binding.previewView.setVisibility(View.GONE);
                // Closed after decoding, which releases the frame.
                image.close();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Unlocks again, since no frame was frozen.
                toggleLock();
            }
        });
    }

    private void disableFlash() {
        cameraControl.enableTorch(false);
        binding.ivKai.setImageResource(R.mipmap.aa_gj_ic5);
    }

    private void enableFlash() {
        cameraControl.enableTorch(true);
        binding.ivKai.setImageResource(R.mipmap.aa_gj_ic6);
    }

    /**
     * Plane 0 of the capture holds the encoded image bytes, which BitmapFactory decodes.
     */
    private Bitmap imageToBitmap(ImageProxy image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        // Turns the copy by the capture's rotation, so it stands as the preview showed it.
        Matrix matrix = new Matrix();
        // A rotation of 90 turns a sideways sensor frame upright.
        matrix.postRotate(image.getImageInfo().getRotationDegrees());

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * The provider future completes on the main executor; a failure is only printed, leaving
     * cameraControl null.
     */
    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                // Bind the preview use case
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void toggleFlash() {
        // Camera not bound yet (e.g. permission denied)
        if (cameraControl == null) {
            return;
        }
        // The flag flips only after the torch call, so it tracks the state last requested.
        if (isFlashOn) {
            disableFlash();
        } else {
            enableFlash();
        }
        isFlashOn = !isFlashOn;
    }

    private void toggleLock() {
        // Flipped before capturing, so captureImage's error path can call this again to undo the
        // lock.
        isLocked = !isLocked;
        if (isLocked) {
            captureImage();
            // Buttons are disabled at once, before the capture completes.
            binding.ivKai.setEnabled(false);
            binding.ivReduce.setEnabled(false);
            binding.ivAdd.setEnabled(false);
        } else {
            binding.ivKai.setEnabled(true);
            binding.ivReduce.setEnabled(true);
            binding.ivAdd.setEnabled(true);

            binding.lockedImgView.setVisibility(View.GONE);
            binding.previewView.setVisibility(View.VISIBLE);
        }

    }




    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivBack.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (cameraControl!=null){
                    // Progress 0 to 100 maps to linear zoom 0.0 to 1.0; zoom is stored even while
                    // the camera is unbound.
                    cameraControl.setLinearZoom(progress*1.0f/100);
                }
                zoom = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The camera starts only if the permission is granted; a denial leaves it unbound, so
            // the zoom and torch guards skip their calls.
            PermissionUtil.requestPermissions(mContext, true, true, "", "当前功能需要使用相机权限，点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean isGranted) {
                    if (isGranted){
                        startCamera();
                    }
                }
            }, Manifest.permission.CAMERA);

        } else {
            startCamera();
        }



    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()== R.id.iv_back){
            finish();
        } else if (v.getId() == R.id.iv_add) {
            // Steps of 10 up to 100; from 40 a tap gives 50 and linear zoom 0.5.
            if (zoom<100){
                zoom+=10;
                if (cameraControl!=null){
                    cameraControl.setLinearZoom(zoom*1.0f/100);
                }
            }
        } else if (v.getId()== R.id.iv_reduce) {
            // Buttons stop lowering at 10.
            if (zoom>10) {
                zoom-=10;
                if (cameraControl!=null) {
                    cameraControl.setLinearZoom(zoom*1.0f/100);
                }

            }
        } else if (v.getId()== R.id.iv_lock) {
            toggleLock();
        } else if (v.getId()== R.id.iv_kai) {
            toggleFlash();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_magnifier);
    }

    @Override
    protected void onResume() {
        // Only calls the base class; the camera follows the lifecycle it was bound to.
        super.onResume();
    }
}
