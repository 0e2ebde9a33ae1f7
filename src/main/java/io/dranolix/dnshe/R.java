package io.dranolix.dnshe;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f020004;
    public static int window_background = 0x7f020009;
    public static int window_background_dark = 0x7f02000a;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_chart = 0x7f040006;
    public static int ic_copy = 0x7f040007;
    public static int ic_dns = 0x7f040008;
    public static int ic_download = 0x7f040009;
    public static int ic_globe = 0x7f04000a;
    public static int ic_key = 0x7f04000b;
    public static int ic_logo = 0x7f04000c;
    public static int ic_logo_small = 0x7f04000d;
    public static int ic_logo_tiny = 0x7f04000e;
    public static int ic_open_in_new = 0x7f04000f;
    public static int ic_theme = 0x7f040010;
    public static int ic_translate = 0x7f040011;
    public static int ic_upgrade = 0x7f040012;
    public static int ic_upload = 0x7f040013;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f080000;
    public static int ic_launcher_foreground = 0x7f080001;
    public static int ic_launcher_round = 0x7f080002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f090003;
  }

  public static final class style {
    private style() {}

    public static int Theme_ShizukuDomainBox = 0x7f0a0009;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 0x7f0c0000;
    public static int file_paths = 0x7f0c0001;
  }
}
