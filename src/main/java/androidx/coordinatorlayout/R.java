package androidx.coordinatorlayout;

public final class R
{
  public static final class attr
  {
    public static final int coordinatorLayoutStyle = 2130903327;
    public static final int keylines = 2130903586;
    public static final int layout_anchor = 2130903597;
    public static final int layout_anchorGravity = 2130903598;
    public static final int layout_behavior = 2130903599;
    public static final int layout_dodgeInsetEdges = 2130903648;
    public static final int layout_insetEdge = 2130903658;
    public static final int layout_keyline = 2130903659;
    public static final int statusBarBackground = 2130903942;
  }

  public static final class id
  {
    public static final int bottom = 2131230814;
    public static final int end = 2131230901;
    public static final int left = 2131230958;
    public static final int none = 2131231037;
    public static final int right = 2131231071;
    public static final int start = 2131231128;
    public static final int top = 2131231178;
  }

  public static final class style
  {
    public static final int Widget_Support_CoordinatorLayout = 2131690525;
  }

  public static final class styleable
  {
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;

    static
    {
      int[] arrayOfInt1 = new int[2];
      arrayOfInt1[0] = 2130903586;
      arrayOfInt1[1] = 2130903942;
      CoordinatorLayout = arrayOfInt1;
      int[] arrayOfInt2 = new int[7];
      arrayOfInt2[0] = 16842931;
      arrayOfInt2[1] = 2130903597;
      arrayOfInt2[2] = 2130903598;
      arrayOfInt2[3] = 2130903599;
      arrayOfInt2[4] = 2130903648;
      arrayOfInt2[5] = 2130903658;
      arrayOfInt2[6] = 2130903659;
      CoordinatorLayout_Layout = arrayOfInt2;
    }
  }
}
