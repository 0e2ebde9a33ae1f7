package org.jetbrains.androidx.compose.material3.windowsizeclass;

public final class R {
  private R() {}
}
