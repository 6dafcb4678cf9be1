package app.route;

import android.app.Activity;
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
@kotlin.Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\t\u001a\u00020\n2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0002J\b\u0010\r\u001a\u00020\u000eH\u0016J\u0018\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\"\u0010\u0012\u001a\u00020\n2\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00142\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\b\u0010\u0018\u001a\u00020\nH\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/idragons/deyue/common/methodchannel/channel/ShareChannel;",
        "Lcom/idragons/deyue/common/methodchannel/IMethodChannel;", "()V", "context", "Landroid/content/Context;",
        "methodChannel", "Lio/flutter/plugin/common/MethodChannel;", "shareHelper",
        "Lcom/idragons/deyue/common/share/AppShareHelper;", "downloadImage", "", "param",
        "Lcom/idragons/deyue/common/methodchannel/params/ShareParam;", "getChannelName", "", "initMethodChannel",
        "binaryMessenger", "Lio/flutter/plugin/common/BinaryMessenger;", "onActivityResult", "requestCode", "",
        "resultCode", "intent", "Landroid/content/Intent;", "onDestroy", "Companion", "app_release"}, k = 1, mv = {1, 6,
        0}, xi = 48)
public final class ShareChannel implements IMethodChannel {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String METHOD_SHARE = "share";
    @org.jetbrains.annotations.NotNull()
    public static final Companion Companion = new Companion();
    @org.jetbrains.annotations.Nullable()
    private io.flutter.plugin.common.MethodChannel methodChannel;
    @org.jetbrains.annotations.Nullable()
    private android.content.Context context;
    @org.jetbrains.annotations.Nullable()
    private AppShareHelper shareHelper;
    
    public ShareChannel() {
        super();
    }
    
    private final void downloadImage(android.content.Context context, methodchannel.params.ShareParam param) {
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
        if (Build.VERSION.SDK_INT > 24) {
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
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent intent) {
        IMethodChannel.DefaultImpls.onActivityResult(this, requestCode, resultCode, intent);
        AppShareHelper helper = shareHelper;
        if (helper != null) {
            helper.onActivityResult(requestCode, resultCode, intent);
        }
    }
    
    @java.lang.Override()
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
                GsonHelper.Companion jsonHelper = GsonHelper.Companion;
                downloadImage(context, jsonHelper.getGson().fromJson(jsonHelper.getGson().toJson(call.arguments), ShareParam.class));
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        methodChannel = channel;
    }
    
    @java.lang.Override()
    public void onDestroy() {
        MethodChannel channel = this.methodChannel;
        if (channel != null) {
            channel.setMethodCallHandler(null);
        }
        this.methodChannel = null;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String getChannelName() {
        return "flutter.channel.share";
    }
    
    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/idragons/deyue/common/methodchannel/channel/ShareChannel$Companion;",
            "", "()V", "METHOD_SHARE", "", "app_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
