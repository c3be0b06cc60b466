/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the signed-in user's data.
 */
package com.xinqidian.adcommon.login;

public class UserModel {
    public static class DataBean {
        private String mobile;
        private int userLevel;
        private String expireDate;

        public DataBean(String mobile, int userLevel, String expireDate) {
            this.mobile = mobile;
            this.userLevel = userLevel;
            this.expireDate = expireDate;
        }

        public String getMobile() {
            return mobile;
        }

        /** 1 gold, 2 silver, 3 diamond; 0 for a user who has never paid. */
        public int getUserLevel() {
            return userLevel;
        }

        /** Expiry as epoch milliseconds in text; empty when there is none. */
        public String getExpireDate() {
            return expireDate;
        }
    }
}
