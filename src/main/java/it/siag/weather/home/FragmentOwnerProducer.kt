package it.siag.weather.home

import androidx.fragment.app.Fragment

// Owner producer for the viewModels delegate: the fragment itself
internal class FragmentOwnerProducer(
    private val fragment: Fragment,
) : Function0<Fragment?> {
    /**
     * Returns the same fragment on every call and never yields null.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
