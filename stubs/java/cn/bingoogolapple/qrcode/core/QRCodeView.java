// Stand-in for BGA QRCode: a scanner view without a camera; scans come in through onScanResult, pictures are decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean mCameraOpen;
    private boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context, null);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Only sets a flag: no camera is opened and no preview runs, unlike the library, which opens
     * the camera and shows its preview.
     */
    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        mSpotAble = false;
        mCameraOpen = false;
        mScanBoxView.setShowRect(false);
    }

    /**
     * Only lets onScanResult accept the next result; the library instead starts decoding frames
     * from the camera preview.
     */
    public void startSpot() {
        startCamera();
        mSpotAble = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setShowRect(true);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public boolean onScanResult(String result) {
        if (!mCameraOpen || !mSpotAble || result == null || result.isEmpty()) {
            return false;
        }
        mSpotAble = false;
        runOnMain(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
        return true;
    }

    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = null;
            try {
                Bitmap bitmap = decodeAbleBitmap(picturePath);
                if (bitmap != null) {
                    result = processBitmapData(bitmap);
                }
            } catch (IOException | RuntimeException e) {
                result = null;
            }
            String text = result;
            mHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            });
        }).start();
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    private static Bitmap decodeAbleBitmap(String picturePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(picturePath)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = Math.max(1, options.outHeight / 400);
        options.inJustDecodeBounds = false;
        try (InputStream in = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
