/*
 * Stand-in for the Pangle ad SDK's ad request (the SDK is not served by any registry here). It
 * keeps the slot id, count, size and reward the stand-in ads use; the other settings change nothing.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private String codeId = "";
    private int adCount = 1;
    private float expressWidthDp;
    private float expressHeightDp;
    private String rewardName = "";
    private int rewardAmount;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidthDp;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeightDp;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * This stub ignores the deep-link, download-type, image-size, user-id and orientation
         * settings and returns the builder unchanged; the SDK's AdSlot keeps them and offers
         * getters such as getUserID and getOrientation.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidthDp = widthDp;
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
