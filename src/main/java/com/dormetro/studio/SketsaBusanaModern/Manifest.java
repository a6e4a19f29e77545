/*
 * Holds the C2D_MESSAGE permission name string as a constant under Manifest.permission.
 */
package com.dormetro.studio.SketsaBusanaModern;

public final class  Manifest
{
    public static final class  permission
    {
        public static final java.lang.String  C2D_MESSAGE = "com.dormetro.studio.SketsaBusanaModern.permission.C2D_MESSAGE";
    }
}
