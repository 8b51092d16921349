/*
 * Stand-in for whynotimagecarousel's model (org.imaginativeworld.whynotimagecarousel.model.CarouselItem),
 * which the registry does not serve: one image URL and its caption.
 */
package org.imaginativeworld.whynotimagecarousel.model;

import androidx.annotation.Nullable;

public class CarouselItem {

    @Nullable
    private final String imageUrl;
    @Nullable
    private final String caption;

    public CarouselItem(@Nullable String imageUrl, @Nullable String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getCaption() {
        return caption;
    }
}
