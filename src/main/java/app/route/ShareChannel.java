package app.route;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import methodchannel.params.ShareParam;

import java.io.File;

import glide.GlideApp;
import io.flutter.plugin.common.MethodChannel;
import json.GsonHelper;
import methodchannel.IMethodChannel;
import share.AppShareHelper;
import share.SharePlatform;

/**
 * 分享通道
 */
public final class ShareChannel implements IMethodChannel {
    @org.jetbrains.annotations.NotNull()
    public static final String METHOD_SHARE = "share";
    @org.jetbrains.annotations.Nullable()
    private io.flutter.plugin.common.MethodChannel methodChannel;
    @org.jetbrains.annotations.Nullable()
    private android.content.Context context;
    @org.jetbrains.annotations.Nullable()
    private AppShareHelper shareHelper;
    
    private void downloadImage(Context context, ShareParam param) {
        if (param == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (shareHelper == null) {
            return;
        }
        final SharePlatform platform = AppShareHelper.Companion.toSharePlatform(param.getSharePlatform());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            File file = new File(param.getImageUrl());
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".shareprovider", file);
            AppShareHelper helper = shareHelper;
            if (helper != null) {
                helper.share(platform, ShareParam.Companion.getShareMessage(param, imageUri));
            }
        } else {
            // Older devices share the bitmap itself; the time-based signature skips Glide's cache
            GlideApp.with(context).asBitmap().signature(new ObjectKey(System.currentTimeMillis()))
                    .load(param.getImageUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@org.jetbrains.annotations.NotNull() Bitmap resource,
                        @org.jetbrains.annotations.Nullable() Transition<? super Bitmap> transition) {
                    AppShareHelper helper = shareHelper;
                    if (helper != null) {
                        helper.share(platform, ShareParam.Companion.getShareMessage(param, resource));
                    }
                }

                @Override
                public void onLoadFailed(@org.jetbrains.annotations.Nullable() Drawable errorDrawable) {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                            app.R.drawable.share_default_img);
                    AppShareHelper helper = shareHelper;
                    if (helper != null) {
                        helper.share(platform, ShareParam.Companion.getShareMessage(param, bitmap));
                    }
                }

                @Override
                public void onLoadCleared(@org.jetbrains.annotations.Nullable() Drawable placeholder) {
                }
            });
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent intent) {
        IMethodChannel.super.onActivityResult(requestCode, resultCode, intent);
        AppShareHelper helper = shareHelper;
        if (helper != null) {
            helper.onActivityResult(requestCode, resultCode, intent);
        }
    }
    
    @Override
    public void initMethodChannel(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    io.flutter.plugin.common.BinaryMessenger binaryMessenger) {
        this.context = context.getApplicationContext();
        if (context instanceof FragmentActivity) {
            shareHelper = new AppShareHelper((Activity) context);
        }
        MethodChannel channel = new MethodChannel(binaryMessenger, getChannelName());
        channel.setMethodCallHandler((call, result) -> {
            if (METHOD_SHARE.equals(call.method)) {
                // Round-trip the arguments through JSON to map them onto ShareParam
                downloadImage(context, GsonHelper.Companion.getGson().fromJson(GsonHelper.Companion.getGson().toJson(call.arguments), ShareParam.class));
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        methodChannel = channel;
    }
    
    @Override
    public void onDestroy() {
        MethodChannel channel = this.methodChannel;
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        this.methodChannel = null;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override
    public String getChannelName() {
        return "flutter.channel.share";
    }
}
