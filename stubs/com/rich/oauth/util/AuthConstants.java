// Stands in for RichAuth's constants (the one the app uses).
package com.rich.oauth.util;

public class AuthConstants {
    public static final int AUTHUNCHECKWAY_SHAKE = 1;
}
