package androidx.drawerlayout;

public final class R
{
  public static final class attr
  {
    public static final int drawerLayoutStyle = 2130903395;
    public static final int elevation = 2130903403;
  }

  public static final class dimen
  {
    public static final int def_drawer_elevation = 2131099742;
  }

  public static final class styleable
  {
    public static final int DrawerLayout_elevation = 0;
    public static final int[] DrawerLayout;

    static
    {
      int[] arrayOfInt = new int[1];
      arrayOfInt[0] = 2130903403;
      DrawerLayout = arrayOfInt;
    }
  }
}
