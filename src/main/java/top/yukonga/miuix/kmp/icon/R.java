package top.yukonga.miuix.kmp.icon;

public final class R {
  private R() {}
}
