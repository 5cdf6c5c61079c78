// Stand-in for the Facebook SDK's AppInviteContent: the app link and preview image of an invitation.
package com.facebook.share.model;

public final class AppInviteContent {
    /**
     * Public fields here; the SDK's class has getters.
     */
    public final String applinkUrl, previewImageUrl;

    private AppInviteContent(Builder builder) {
        applinkUrl = builder.applinkUrl;
        previewImageUrl = builder.previewImageUrl;
    }

    @Override
    public String toString() {
        return "app link " + applinkUrl + " preview " + previewImageUrl;
    }

    public static class Builder {
        private String applinkUrl, previewImageUrl;

        public Builder setApplinkUrl(String applinkUrl) {
            this.applinkUrl = applinkUrl;
            return this;
        }

        public Builder setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent(this);
        }
    }
}
