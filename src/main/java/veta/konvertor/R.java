package veta.konvertor;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Boja=0x7f050000;
    }
    public static final class drawable {
        public static final int flag=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int Button01=0x7f060011;
        public static final int EditText01=0x7f060002;
        public static final int EditText02=0x7f060005;
        public static final int RadioButton01=0x7f06000a;
        public static final int RadioButton02=0x7f06000b;
        public static final int RadioButton03=0x7f06000c;
        public static final int RadioButton04=0x7f06000e;
        public static final int RadioButton05=0x7f06000f;
        public static final int RadioButton06=0x7f060010;
        public static final int RadioGroup01=0x7f060009;
        public static final int RadioGroup02=0x7f06000d;
        public static final int RelativeLayout01=0x7f060000;
        public static final int TableLayout01=0x7f060007;
        public static final int TableRow01=0x7f060008;
        public static final int TextView01=0x7f060001;
        public static final int TextView02=0x7f060004;
        public static final int btnCancel=0x7f060006;
        public static final int btnOk=0x7f060003;
    }
    public static final class layout {
        public static final int dialogce=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int buttonHandler=0x7f040002;
        public static final int calculate=0x7f040006;
        public static final int denar=0x7f040005;
        public static final int dolar=0x7f040003;
        public static final int evro=0x7f040004;
        public static final int hello=0x7f040000;
    }
}
