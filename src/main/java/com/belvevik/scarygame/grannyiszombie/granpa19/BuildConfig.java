package com.belvevik.scarygame.grannyiszombie.granpa19;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
