package com.calravex.creditbase.domain;

/**
 * Numbered profile settings accessors. No number appears twice, so setFlag1 has no isFlag1 and so
 * on. A value written through one member can't be assumed readable through another with a nearby
 * number. Times are long, counts are int, texts are String.
 */
public interface ProfileSettings {
    void setFlag1(boolean value);

    void setFlag2(boolean value);

    void setFlag3(boolean value);

    boolean isFlag4();

    String getText5();

    void setText6(String value);

    boolean isFlag7();

    void setFlag8(boolean value);

    boolean isFlag9();

    boolean isFlag10();

    void setFlag11(boolean value);

    boolean isFlag12();

    void setFlag13(boolean value);

    long getTime14();

    boolean isFlag15();

    void setFlag16(boolean value);

    String getText17();

    void setFlag18(boolean value);

    boolean isFlag19();

    boolean isFlag20();

    boolean isFlag21();

    void setCount22(int value);

    boolean isFlag23();

    void setFlag24(boolean value);

    void setFlag25(boolean value);

    boolean isFlag26();

    int getCount27();

    boolean isFlag28();

    boolean isFlag29();

    void setTime30(long value);

    void setText31(String value);

    void setFlag32(boolean value);

    boolean isFlag33();

    int getCount34();

    void setFlag35(boolean value);

    void setFlag36(boolean value);

    int getCount37();

    void setFlag38(boolean value);

    boolean isFlag39();

    String getText40();

    void setFlag41(boolean value);

    void setTime42(long value);

    void setFlag43(boolean value);

    boolean isFlag44();

    void setFlag45(boolean value);

    void setText46(String value);

    int getCount47();

    void setCount48(int value);

    boolean isFlag49();

    void setCount50(int value);

    void setFlag51(boolean value);

    void setText52(String value);

    long getTime53();

    boolean isFlag54();

    boolean isFlag55();

    void setFlag56(boolean value);

    void setFlag57(boolean value);

    boolean isFlag58();

    boolean isFlag59();

    void setCount60(int value);

    void setFlag61(boolean value);

    boolean isFlag62();

    void setFlag63(boolean value);

    void setCount64(int value);

    void setFlag65(boolean value);

    void setFlag66(boolean value);

    void setCount67(int value);

    void setFlag68(boolean value);

    void setText69(String value);

    void setFlag70(boolean value);

    boolean isFlag71();

    void setFlag72(boolean value);

    void setCount73(int value);

    String getText74();

    void setFlag75(boolean value);

    void setCount76(int value);

    /**
     * Marks a user who has no saved login yet.
     */
    void setNewUser(boolean newUser);
}
