package app.result;

public final class ResultToPair<T, R> implements g.a.p.d_2<T, R> {
    public static final ResultToPair instance = new ResultToPair<>();

    @Override
    public Object a(Object it) {
        i.e_2 pair;
        Result x = (Result) it;
        if (x instanceof Result.Loading) {
            Boolean success = false;
            pair = new i.e_2<>(success, null);
        } else if (x instanceof Result.Success) {
            Object value = ((Result.Success) x).value;
            Boolean success = true;
            pair = new i.e_2<>(success, value);
        } else {
            if (!(x instanceof Result.Failure)) {
                // Any Result subclass other than the three states throws here.
                throw new i.d_2();
            }
            Boolean success = false;
            pair = new i.e_2<>(success, null);
        }
        return pair;
    }
}
