package glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor writes glide.GlideApp from it.
 */
@GlideModule
public final class ShareGlideModule extends AppGlideModule {
}
