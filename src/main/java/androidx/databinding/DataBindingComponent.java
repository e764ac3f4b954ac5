package androidx.databinding;

/*What the data-binding compiler would generate: this app has no binding adapters*/
public interface DataBindingComponent {
}
