/*
 * Holds a rank number as a value object that is equal to another only when the numbers match and
 * whose hash is the number itself. The factory builds one from any int with no range check, so
 * zero or negative numbers are kept as given; the ranking factory passes position + 1.
 */
package app.home.model;


public final class RankingNumberBindingModel {
    public static final RankingNumberFactory factory = new RankingNumberFactory();
    public final int number;

    public RankingNumberBindingModel(int number) {
        this.number = number;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RankingNumberBindingModel) {
                RankingNumberBindingModel other = (RankingNumberBindingModel)obj;
                if (this.number == other.number) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The number is its own hash, so rank 3 hashes to 3 and distinct numbers never collide.
        return this.number;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RankingNumberBindingModel(number=");
        builder.append(this.number);
        builder.append(")");
        return builder.toString();
    }

    public static final class RankingNumberFactory {
        public RankingNumberFactory() {
        }

        public final RankingNumberBindingModel create(int number) {
            return new RankingNumberBindingModel(number);
        }
    }
}
